/*
 * Maps each constant to a display name held in value and read through getValue. The mapping is not
 * one-to-one, because COSTCO and VCB carry the same string.
 */
package com.n.api.network.model.wallet;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BRCode {
    ALIEXP("VietinBank"),
    AMEXPRE("Vikki"),
    AMAZON("BIDV"),
    APPLE("Techcombank"),
    AVITO("Ncb"),
    BESTBUY("MBbank"),
    COSTCO("Vietcombank"),
    VCB("Vietcombank"),
    EBAY("Sacombank"),
    ETSY("Eximbank"),
    HOMEDEPOT("PVcombank"),
    HONESTBEE("MSB"),
    LETSTANGO("VIB"),
    MEDIAWORLD("VPbank"),
    NAMSHI("Baovietbank"),
    NOON("Bacabank"),
    PICCLICK("HDBank"),
    REEBONZ("Namabank"),
    SHARAF("TPbank"),
    TMOBILE("LPBank"),
    TARGET("Ocb"),
    TESCO("Scb"),
    VEEPEE("Vietabank"),
    WALMART("ACB"),
    WAYFAIR("Abbank"),
    ZALORA("Agribank"),
    BLISS("Seabank"),
    EPRICE("VietCapitalBank"),
    EMAG("IndovinaBank"),
    FLIPKART("PublicBank"),
    LARQ("Standardchartered"),
    MACYS("Saigonbank"),
    MORRISONS("Woori"),
    NEWEGG("ShinhanBank"),
    OTTO("CBBank"),
    SAINSBURYS("Pgbank"),
    SHEIN("Kienlongbank"),
    STOCKX("MBV"),
    WISH("SHB"),
    ZALANDO("VietBank");
    /**
     * Built once from values(), so it keeps declaration order, and any search by value meets
     * COSTCO before VCB.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    BRCode(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
