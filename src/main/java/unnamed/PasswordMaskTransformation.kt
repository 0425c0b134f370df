package unnamed

import android.text.method.PasswordTransformationMethod

/** Shows a password field's text as dots. */
class PasswordMaskTransformation : PasswordTransformationMethod()

typealias HidePasswordTransformationMethod = PasswordMaskTransformation
