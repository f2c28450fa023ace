package com.selvenia.network.ukService.model.invest

/** An investment account as the portfolio service returns it. */
class Account {
    /** The major registration category of an account. */
    enum class MajorRegistrationCategory
}
