package com.zenbevio.secure.dialog;

/**
 * Stand-in for the payment SDK's payment password check. The stand-in asks for no password, so
 * none is ever made; CardSelectDialog only releases it when set.
 */
class PasswordVerifier {
    void release() {
    }
}
