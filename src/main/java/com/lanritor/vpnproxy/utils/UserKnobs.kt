package com.lanritor.vpnproxy.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** User preferences kept in the settings DataStore. Nothing reads them yet. */
class UserKnobs(private val dataStore: DataStore<Preferences>)
