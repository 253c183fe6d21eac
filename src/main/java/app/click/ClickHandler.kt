package app.click

/**
 * The singleton click handler (binding 3 of ServiceProvider). No call of the tree reads a member of it.
 */
interface ClickHandler

/** The handler bound as [ClickHandler]. */
class ClickLambda : ClickHandler
