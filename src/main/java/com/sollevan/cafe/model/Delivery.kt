package com.sollevan.cafe.model

/**
 * Delivery part of the cost calculation request; the app always leaves it null.
 */
class Delivery
