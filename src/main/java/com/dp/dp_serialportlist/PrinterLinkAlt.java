/*
 * Adds no methods; StubPrinter implements it and so passes as either link type.
 */
package com.dp.dp_serialportlist;

public interface PrinterLinkAlt extends PrinterLink {
}
