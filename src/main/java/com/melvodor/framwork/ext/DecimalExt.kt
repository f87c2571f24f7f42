/*
 * Builds BigDecimal values with two decimals and HALF_DOWN rounding, so a tie rounds toward zero:
 * "2.345" becomes 2.34 and "2.346" becomes 2.35.
 */
package com.melvodor.framwork.ext

import java.math.BigDecimal

fun Any.toDecimal(info: String): BigDecimal {
    return BigDecimal(info).setScale(2, BigDecimal.ROUND_HALF_DOWN)
}

fun Any.toDecimal(info: Double): BigDecimal {
    return BigDecimal.valueOf(info).setScale(2, BigDecimal.ROUND_HALF_DOWN)
}


/**
 * num1 keeps its own scale, so the sum's scale is the larger of the two.
 */
fun Any.addDecimal(num1: BigDecimal, num2: Double): BigDecimal {
    val mNum2: BigDecimal = BigDecimal.valueOf(num2).setScale(2, BigDecimal.ROUND_HALF_DOWN)
    return num1.add(mNum2)
}
