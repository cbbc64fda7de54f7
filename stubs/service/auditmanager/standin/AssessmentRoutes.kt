// Stand-in for the Audit Manager service, written for this project: routes of the Assessment operations.
package auditmanager.standin

internal fun StandInService.assessmentRoutes() {
}
