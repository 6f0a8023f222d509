// Stands in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), the receiver of
// Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
