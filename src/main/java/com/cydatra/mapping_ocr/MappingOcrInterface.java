/*
 * JNA mapping of three native functions that each take a request string and answer through a
 * callback with an integer code and a string.
 */
package com.cydatra.mapping_ocr;

import com.sun.jna.Callback;
import com.sun.jna.Library;

public interface MappingOcrInterface extends Library {

    /**
     * Takes the request as a string and answers through cb, so any reply comes via dataCallBack
     * rather than a return value.
     */
    void ledMappingOcr(String reqData, CallBack cb);

    void ledMappingOcrLcd(String reqData, CallBack cb);

    void numMapping(String reqData, CallBack cb);
    
    /**
     * JNA calls dataCallBack from native code; code and data are passed on to Flutter without
     * change.
     */
    interface CallBack extends Callback {
        void dataCallBack(int code, String data);
    }
}
