package com.appsflyer;

public class Constants {

    public static final String KEY = FupkcMs_petconnect.Decoder.decode(new byte[]{}, "");
}
