package workflow.profile

/** The workflow's client-profile widget; a new one is made for each supplier call (app.di4.ProfileSupplier). */
class ProfileWidget
