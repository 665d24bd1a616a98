package com.gallerex.jnotes.wxentity

import java.security.MessageDigest

/**
 * Hashes for the QR sign-in: the nonce (MD5) and the signature (SHA1), as upper-case hex.
 */
object EncryptUtils {
    fun encryptMD5ToString(data: ByteArray): String = hex("MD5", data)

    fun encryptSHA1ToString(data: ByteArray): String = hex("SHA-1", data)

    private fun hex(algorithm: String, data: ByteArray): String =
        MessageDigest.getInstance(algorithm).digest(data).joinToString("") { "%02X".format(it) }
}
