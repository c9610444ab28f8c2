/* Stand-in for the transport library's CCT backend factory (outside code that no registry serves). */
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
