// Stand-in for the smart-pen SDK's BLEException (the SDK is not served): a Bluetooth failure.
package com.tqltech.tqlpencomm;

public class BLEException extends Exception {
    public BLEException(String message) {
        super(message);
    }
}
