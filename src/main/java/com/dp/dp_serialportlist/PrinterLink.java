/*
 * Output link contract: write takes bytes, and isConnected reports the link state.
 */
package com.dp.dp_serialportlist;

public interface PrinterLink {
    void write(byte[] data);

    boolean isConnected();
}
