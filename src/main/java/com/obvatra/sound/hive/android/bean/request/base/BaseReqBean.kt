/*
 * Declares an empty class with no properties, constructor parameters or supertypes.
 */
package com.obvatra.sound.hive.android.bean.request.base

class BaseReqBean
