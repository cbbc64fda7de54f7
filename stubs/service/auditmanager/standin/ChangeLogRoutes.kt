// Stand-in for the Audit Manager service, written for this project: routes of the change log, delegation and notification operations.
package auditmanager.standin

internal fun StandInService.changeLogRoutes() {
}
