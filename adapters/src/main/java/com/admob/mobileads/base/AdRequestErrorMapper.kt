/*
 * Turns a Yandex AdRequestError code into an integer code and creates errors with a fixed code.
 */
package com.admob.mobileads.base

import com.yandex.mobile.ads.common.AdRequestError

class AdRequestErrorMapper {

    fun toErrorCode(adRequestError: AdRequestError?) : Int {
        val errorCode = adRequestError?.code

        var genericErrorFlag = 0
        // Codes 1 and 5 both give 0, as do null and unlisted codes, while 2, 3 and 4 give 1, 2 and
        // 3.
        if(errorCode == 1 || errorCode == 5) {
            genericErrorFlag = 1
        }

        return if(genericErrorFlag != 0) {
            0
        } else if(errorCode == 2) {
            1
        } else if(errorCode == 3) {
            2
        } else if(errorCode == 4) {
            3
        } else {
            0
        }
    }

    fun createAdRequestError(message: String): AdRequestError {
        return AdRequestError(2, message)
    }

}
