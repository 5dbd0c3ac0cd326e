package com.brarivan.keyboard.bigkeysfortyping.subscription

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object Security {
    /**
     * The app's Base64 licence public key from the store console belongs here. It is empty in
     * this tree, so verifyPurchaseKey refuses every purchase.
     */
    const val BASE_64_ENCODED_PUBLIC_KEY = ""

    /** True only when signature is a valid SHA1withRSA signature of signedData under the key. */
    fun verifyPurchaseKey(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty()) return false
        return try {
            // The key must be Base64 of an X.509 SubjectPublicKeyInfo; malformed Base64 or key
            // bytes throw and return false.
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // Kotlin's toByteArray uses UTF-8, so signedData must be exactly the string whose
                // bytes were signed.
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }
}
