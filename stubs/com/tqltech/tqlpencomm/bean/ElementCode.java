// Stand-in for the smart-pen SDK's ElementCode (the SDK is not served): a code the pen read; the app ignores it.
package com.tqltech.tqlpencomm.bean;

public class ElementCode {
}
