/*
 * Hashes bytes with MD5 and returns the digest as lowercase hex, turning the checked
 * NoSuchAlgorithmException into an unchecked GwException.
 */
package com.gw.base.util;

import com.gw.base.exception.GwException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class GwDigestUtil {

    /**
     * Returns the MD5 digest of bytes as lowercase hex.
     */
    public static String md5DigestAsHex(byte[] bytes) {
        try {
            // MD5 gives 16 bytes, so the result has 32 hex characters.
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new GwException("MD5 is not available", e);
        }
    }
}
