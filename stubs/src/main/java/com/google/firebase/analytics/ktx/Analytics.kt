// Stand-in for Firebase Analytics KTX (not served here): the `Firebase.analytics` extension property.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The one FirebaseAnalytics (the stand-in needs no Context). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
