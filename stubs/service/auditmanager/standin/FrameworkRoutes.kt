// Stand-in for the Audit Manager service, written for this project: routes of the Framework operations.
package auditmanager.standin

internal fun StandInService.frameworkRoutes() {
}
