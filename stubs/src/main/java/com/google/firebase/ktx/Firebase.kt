// Stand-in for Firebase KTX (not served here): the `Firebase` object the KTX extension properties hang on.
package com.google.firebase.ktx

object Firebase
