package com.lorratec.publishers

/**
 * Options of a publish, handed to the native publisher as they are.
 */
class Option
