package app.prefs

/**
 * Keeps the keys of the biometric sign-in; the component builds it after loading the Android key
 * store.
 */
class BiometricsEncryptionManager
