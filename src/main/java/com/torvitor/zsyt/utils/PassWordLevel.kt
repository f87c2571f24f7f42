/*
 * Scores and checks passwords: showLevel counts which of four classes appear (upper case, lower
 * case, digit, listed punctuation), giving 0 to 4, and checkPwd applies its rules in order,
 * toasting the first failure and returning false, else true.
 */
package com.torvitor.zsyt.utils

import com.melvodor.framwork.ext.toast

fun String.showLevel(): Int {
    var charTypes = 0
    val password = this

    var hasUpper = false
    for (char in password) {
        if (char.isUpperCase()) {
            hasUpper = true
            break
        }
    }

    var hasLower = false
    for (char in password) {
        if (char.isLowerCase()) {
            hasLower = true
            break
        }
    }

    var hasDigit = false
    for (char in password) {
        if (char.isDigit()) {
            hasDigit = true
            break
        }
    }

    // Only these characters count as special, so "abcdefg~" scores 1.
    val punctuation = "!@#\$%^&*()_-+=,.?/\\"
    var hasSpecialChar = false
    for (char in password) {
        if (punctuation.contains(char)) {
            hasSpecialChar = true
            break
        }
    }


    if (hasUpper) {
        charTypes++;
    }
    if (hasLower) {
        charTypes++;
    }
    if (hasDigit) {
        charTypes++;
    }
    if (hasSpecialChar) {
        charTypes++;
    }
    return charTypes
}

fun String.checkPwd(): Boolean {
    val pwd = this
    val result = true
    if (pwd.length < 8) {
        toast("密码长度要求最短8位")
        return false
    } else if (pwd.contains("password", ignoreCase = true)) {
        toast("密码过于简单")
        return false
    }
    else if (pwd.windowed(3).any() { it[0] == it[1] && it[1] == it[2] }) {//不能相同字符（如111、aaa）连续3位或3位以上
        toast("不能相同字符（如111、aaa）连续3位或3位以上")
        return false
    } else if (containsConsecutiveLetters(pwd)) {
        toast("不能连续字符（如123、abc）连续3位或3位以上")
        return false
    } else if (pwd.showLevel() < 2) {
        toast("必须满足小写字母（a-z）/ 大写字母（A-Z）/ 数字（0-9）/ 特殊字符（!@@_#\$%^&*()-+=,.?）包含2种或2种以上组合，且长度要求8-50")
        return false
    }

    return result
}

/**
 * Looks for three code points that each rise by one, as in "x123" at i=1. A descending run such as
 * "321" passes, and input shorter than 3 characters gives an empty range and returns false.
 */
fun containsConsecutiveLetters(input: String): Boolean {
    for (i in 0 until input.length - 2) {
        if (input[i + 1] == input[i] + 1 && input[i + 2] == input[i + 1] + 1) {
            return true
        }
    }
    return false
}
