package com.selvenia.base.errors

/** Body of an error response from the Marcus services. */
class MarcusErrorBody
