/*
 * Feeds the command-line arguments through PrinterCommands to a StubPrinter: the first with a
 * reset, the rest raw. It then sends an auth request, checks the stub's answer, and prints the
 * received bytes and retryCount.
 */
import com.dp.dp_serialportlist.StubPrinter;
import com.dp.dp_serialportlist.command.PrinterCommands;
import java.util.Arrays;

public final class PrinterExample {
    public static void main(String[] args) {
        StubPrinter printer = new StubPrinter();
        // Needs at least one argument, else args[0] throws; getBytes uses the platform default
        // charset.
        PrinterCommands.sendWithReset(args[0].getBytes(), printer);
        for (int i = 1; i < args.length; i++) {
            PrinterCommands.sendRaw(args[i].getBytes(), printer);
        }
        PrinterCommands.sendAuthRequest(printer);
        PrinterCommands.checkAuthResponse(printer.answer, printer);
        System.out.println(Arrays.toString(printer.received.toByteArray()) + " retryCount=" + PrinterCommands.retryCount);
    }
}
