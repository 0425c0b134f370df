package unnamed

/** The password rule: 6 to 16 characters, letters and digits only, with at least one of each. */
object PasswordChecker {

    private val rule = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$")

    fun isValid(password: String): Boolean = rule.matches(password)
}

typealias PasswordRuleChecker = PasswordChecker
