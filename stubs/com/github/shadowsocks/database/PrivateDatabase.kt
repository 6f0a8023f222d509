// Stands in for the Shadowsocks core's com.github.shadowsocks.database.PrivateDatabase and its
// profile DAO, kept in memory: f = get(id), e = nextOrder(), b = create(profile), d = update(profile).
// Created profiles get ids 1, 2, 3, ...
package com.github.shadowsocks.database

object PrivateDatabase {
    private val profileDao = ProfileDao()

    fun a(): ProfileDao = profileDao

    class ProfileDao {
        private val profiles = LinkedHashMap<Long, Profile>()
        private var lastId = 0L

        @Synchronized
        fun f(id: Long): Profile? = profiles[id]

        @Synchronized
        fun e(): Long? = profiles.values.maxOfOrNull { it.L }?.plus(1)

        @Synchronized
        fun b(profile: Profile): Long {
            profile.a = ++lastId
            profiles[profile.a] = profile
            return profile.a
        }

        @Synchronized
        fun d(profile: Profile): Int {
            if (!profiles.containsKey(profile.a)) return 0
            profiles[profile.a] = profile
            return 1
        }
    }
}
