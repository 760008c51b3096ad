/*
 * Holds one optional flag, showTheFlag, which is null unless given.
 */
package com.calsavia.socienta.model

data class LostAndFoundRedFlag(var showTheFlag: Boolean? = null)
