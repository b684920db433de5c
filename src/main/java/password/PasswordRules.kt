package password

import java.util.regex.Pattern

/**
 * 密码规则：8-20位，同时含字母和数字。
 */
object PasswordRules {
    private val RULE = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}$")

    fun isValid(password: String) = RULE.matcher(password).matches()
}
