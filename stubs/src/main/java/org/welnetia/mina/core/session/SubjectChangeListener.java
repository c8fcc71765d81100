/*
 * Stand-in for the missing gateway host's MINA extension: told when a session's subject changes.
 */
package org.welnetia.mina.core.session;

import javax.security.auth.Subject;

public interface SubjectChangeListener {

    void subjectChanged(Subject newSubject);
}
