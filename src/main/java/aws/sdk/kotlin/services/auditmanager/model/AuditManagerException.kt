/*
 * Open base exception for this service; message and cause both default to null.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.ServiceException

public open class AuditManagerException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
