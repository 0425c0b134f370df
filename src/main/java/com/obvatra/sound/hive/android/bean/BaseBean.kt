/*
 * Marker type that makes every implementing bean Java-serializable.
 */
package com.obvatra.sound.hive.android.bean

import java.io.Serializable

interface BaseBean: Serializable {
}
