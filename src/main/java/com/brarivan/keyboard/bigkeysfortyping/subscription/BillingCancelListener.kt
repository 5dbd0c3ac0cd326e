/*
 * Callback interface handed to the premium repository to receive billing response codes.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription

interface BillingCancelListener {
    fun onResponseCode(responseCode: Int)
}
