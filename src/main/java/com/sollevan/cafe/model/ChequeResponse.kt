/*
 * Immutable wrapper around a single file string that is declared non-null.
 */
package com.sollevan.cafe.model

data class ChequeResponse(
    val file: String
)
