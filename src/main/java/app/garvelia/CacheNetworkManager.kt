package app.garvelia

/**
 * The network cache manager of ServiceProvider's binding 35. No call of the tree reads a member of it.
 */
class CacheNetworkManager
