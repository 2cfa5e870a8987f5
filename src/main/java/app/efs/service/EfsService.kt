package app.efs.service

/** The service the EFS features send their requests through, as the EFS core hands it out. */
interface EfsService
