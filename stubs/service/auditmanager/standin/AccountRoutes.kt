// Stand-in for the Audit Manager service, written for this project: routes of the Account operations.
package auditmanager.standin

internal fun StandInService.accountRoutes() {
}
