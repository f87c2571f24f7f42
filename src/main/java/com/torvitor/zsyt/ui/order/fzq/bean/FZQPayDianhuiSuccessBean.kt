/*
 * Holds the buyer and seller bank account details that come back together in one JSON response,
 * each with a bank, account number, account name and phone number. The outer class delegates its
 * parcelling: writeToParcel writes the buyer's four strings and then the seller's four into the
 * same parcel. The parcel constructor reads them back in that order through each nested CREATOR.
 * The two nested types have the same fields and the same parcel layout but stay separate classes.
 */
package com.torvitor.zsyt.ui.order.fzq.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FZQPayDianhuiSuccessBean(
    @SerializedName("account_buyer")
    val accountBuyer: AccountBuyer,
    @SerializedName("account_seller")
    val accountSeller: AccountSeller
) : Parcelable {
    /**
     * The buyer must be read first because its fields were written first. With eight strings in a
     * row, swapping these two calls would silently swap the buyer and seller data instead of
     * failing.
     */
    constructor(parcel: Parcel) : this(
        AccountBuyer.CREATOR.createFromParcel(parcel),
        AccountSeller.CREATOR.createFromParcel(parcel)
    ) {
    }

    data class AccountBuyer(
        @SerializedName("bank")
        val bank: String,
        @SerializedName("account_No")
        val accountNo: String,
        @SerializedName("account_Name")
        val accountName: String,
        @SerializedName("phone_No")
        val phoneNo: String
    ): Parcelable {
        /**
         * The strings are read back as bank, accountNo, accountName, phoneNo, matching
         * writeToParcel below, and !! makes a null entry throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bank)
            parcel.writeString(accountNo)
            parcel.writeString(accountName)
            parcel.writeString(phoneNo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AccountBuyer> {
            override fun createFromParcel(parcel: Parcel): AccountBuyer {
                return AccountBuyer(parcel)
            }

            override fun newArray(size: Int): Array<AccountBuyer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AccountSeller(
        @SerializedName("bank")
        val bank: String,
        @SerializedName("account_No")
        val accountNo: String,
        @SerializedName("account_Name")
        val accountName: String,
        @SerializedName("phone_No")
        val phoneNo: String
    ):Parcelable {
        /**
         * The layout is the same as AccountBuyer's, so a parcel written by one type would be read
         * by the other without error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bank)
            parcel.writeString(accountNo)
            parcel.writeString(accountName)
            parcel.writeString(phoneNo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AccountSeller> {
            override fun createFromParcel(parcel: Parcel): AccountSeller {
                return AccountSeller(parcel)
            }

            override fun newArray(size: Int): Array<AccountSeller?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flags are passed unchanged to both nested writers. Nothing marks where one block ends,
     * so reading relies only on the fixed count of four strings for each.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accountBuyer.writeToParcel(parcel,flags)
        accountSeller.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FZQPayDianhuiSuccessBean> {
        override fun createFromParcel(parcel: Parcel): FZQPayDianhuiSuccessBean {
            return FZQPayDianhuiSuccessBean(parcel)
        }

        override fun newArray(size: Int): Array<FZQPayDianhuiSuccessBean?> {
            return arrayOfNulls(size)
        }
    }
}
