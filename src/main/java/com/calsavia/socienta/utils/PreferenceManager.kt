/*
 * Wraps one private SharedPreferences file behind a lazily created, double-checked singleton whose
 * constructor opens the file into the companion, so every read or write must come after instance
 * or getInstance(). Strings pass through EncryptionHelper unless told not to, other types are
 * stored as-is, and setters return the manager for chaining.
 */
package com.calsavia.socienta.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.calsavia.socienta.Socienta

class PreferenceManager private constructor() {

    companion object {
        /**
         * Volatile lets a thread that skips the lock see a fully built instance.
         */
        @Volatile
        private var sInstance: PreferenceManager? = null
        /**
         * Set only by init, so touching it before the first getInstance() throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var pref: SharedPreferences

        /** Property form of getInstance(), as most callers read it. */
        val instance: PreferenceManager
            @JvmName("instance") get() = getInstance()

        fun getInstance(): PreferenceManager =
            sInstance ?: synchronized(this) {
                sInstance ?: PreferenceManager().also {
                    sInstance = it
                }
            }
    }

    init {
        pref = Socienta.context.getSharedPreferences("com.calsavia.socienta_secure_prefs", Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String, encrypt: Boolean = true): PreferenceManager {
        val finalValue = if (encrypt) EncryptionHelper.encrypt(value, "YOUR_ENCRYPTION_KEY") else value
        pref.edit { putString(key, finalValue) }
        return this
    }

    fun getString(key: String, def: String?, decrypt: Boolean = true): String {
        // A missing key with a null default becomes an empty string, which still goes to decrypt
        // when decrypt is true.
        val stored = pref.getString(key, def) ?: ""
        return if (decrypt) EncryptionHelper.decrypt(stored, "YOUR_ENCRYPTION_KEY") else stored
    }

    fun putBoolean(key: String, b: Boolean): PreferenceManager {
        pref.edit { putBoolean(key, b) }
        return this
    }

    fun getBoolean(key: String, default: Boolean): Boolean = pref.getBoolean(key, default)

    fun clearAll(): PreferenceManager {
        val editor = pref.edit()
        for ((key, _) in pref.all) {
            // This key survives the wipe, so a first-login flag outlives clearing.
            if (key == "is_first_login") continue
            editor.remove(key)
        }
        editor.apply()
        return this
    }

    fun putLong(key: String, value: Long): PreferenceManager {
        pref.edit {
            putLong(key, value)
        }
        return this
    }

    fun getLong(key: String, default: Long): Long {
        return pref.getLong(key, default)
    }
}
