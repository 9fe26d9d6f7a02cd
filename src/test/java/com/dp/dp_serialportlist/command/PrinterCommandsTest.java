/*
 * Checks PrinterCommands and PrinterCommandsAlt by the bytes a StubPrinter records. retryCount is
 * static, so one test's value carries into the next unless that test sets it.
 */
package com.dp.dp_serialportlist.command;

import static org.junit.Assert.*;

import com.dp.dp_serialportlist.StubPrinter;
import java.util.Arrays;
import org.junit.Test;

public class PrinterCommandsTest {
    private final StubPrinter printer = new StubPrinter();

    @Test
    public void sendsDataAfterResetOrRaw() {
        PrinterCommands.sendWithReset(new byte[] {7}, printer);
        PrinterCommands.sendRaw(new byte[] {8}, printer);
        assertArrayEquals(new byte[] {0x1B, 0x40, 7, 8}, printer.received.toByteArray());
    }

    @Test
    public void authRequestSendsFreshKeyOnlyWhenConnected() {
        PrinterCommands.sendAuthRequest(printer);
        PrinterCommands.sendAuthRequest(printer);
        byte[] sent = printer.received.toByteArray();
        // An auth frame is this 5-byte header plus an 8-byte key, 13 bytes in all, so the second
        // frame's key starts at offset 18.
        assertArrayEquals(new byte[] {0x1F, 0x28, 0x45, 0x08, 0x00}, Arrays.copyOf(sent, 5));
        assertNotEquals(ByteCodec.decode(sent, 5, 8), ByteCodec.decode(sent, 18, 8));
        printer.connected = false;
        PrinterCommands.sendAuthRequest(printer);
        // 26 bytes is two frames, so nothing is sent while disconnected.
        assertEquals(26, printer.received.size());
    }

    @Test
    public void authCheckAsksAgainGivesUpOrAccepts() {
        PrinterCommands.retryCount = 4;
        PrinterCommands.checkAuthResponse("wrong", printer);
        PrinterCommands.checkAuthResponse("wrong", printer);
        // Two rejected answers together add exactly one 13-byte request frame.
        assertEquals(13, printer.received.size());
        // printer.answer was set when the stub saw that frame, so this answer is expected to be
        // accepted.
        PrinterCommands.checkAuthResponse(printer.answer, printer);
        assertEquals(8, PrinterCommands.retryCount);
    }

    @Test
    public void altCommandsSendAndAuthenticate() {
        PrinterCommandsAlt.sendWithReset(new byte[] {7}, printer);
        PrinterCommandsAlt.sendAuthRequest(printer);
        PrinterCommandsAlt.checkAuthResponse(printer.answer, printer);
        // Index 1 is the second reset byte, sent ahead of the payload.
        assertEquals(0x40, printer.received.toByteArray()[1]);
        assertEquals(8, PrinterCommandsAlt.retryCount);
    }
}
