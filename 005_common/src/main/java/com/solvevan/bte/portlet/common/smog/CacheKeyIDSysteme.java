/*
 * Immutable pair of a system name and an IdentifiantSysteme, compared by value. hashCode and
 * equals use the same two fields with the same null handling, so two keys that are equal always
 * hash alike.
 */
package com.solvevan.bte.portlet.common.smog;

public class CacheKeyIDSysteme {
    private final String systeme;
    private final IdentifiantSysteme idSysteme;

    public CacheKeyIDSysteme(final String systeme, final IdentifiantSysteme idSysteme) {
        this.systeme = systeme;
        this.idSysteme = idSysteme;
    }

    public String getSysteme() {
        return systeme;
    }

    public IdentifiantSysteme getIdSysteme() {
        return idSysteme;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each null field adds 0, so a key with both fields null hashes to 31*(31*1+0)+0 = 961.
        result = prime * result + ((idSysteme == null) ? 0 : idSysteme.hashCode());
        result = prime * result + ((systeme == null) ? 0 : systeme.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain CacheKeyIDSysteme, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CacheKeyIDSysteme other = (CacheKeyIDSysteme) obj;
        // Two null identifiers count as equal; a null on only one side fails the match.
        if (idSysteme == null) {
            if (other.idSysteme != null) {
                return false;
            }
        } else if (!idSysteme.equals(other.idSysteme)) {
            return false;
        }
        if (systeme == null) {
            if (other.systeme != null) {
                return false;
            }
        } else if (!systeme.equals(other.systeme)) {
            return false;
        }
        return true;
    }

}
