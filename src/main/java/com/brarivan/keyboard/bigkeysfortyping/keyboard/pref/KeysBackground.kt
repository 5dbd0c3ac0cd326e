/*
 * Key background shapes, saved by name; WHITE_CIRCLE is the default.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.pref

enum class KeysBackground {
    WHITE_CIRCLE,QUBE_SHAPE,DIAMOND,BUTTERFLY,FLOWER,PENTAGON,STAR
}
