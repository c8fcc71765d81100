/*
 * Serializable principal name: a numeric name type plus an ordered list of name components, with
 * no duplicate check.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Krb5PrincipalName implements Serializable {

    private static final long serialVersionUID = 3948894514075242205L;

    private int nameType;
    /**
     * Final and never null; components keep insertion order and can be changed through the
     * returned list.
     */
    private final List<String> nameStrings = new ArrayList<String>();

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public List<String> getNameStrings() {
        return nameStrings;
    }

    public void addNameString(String nameString) {
        this.nameStrings.add(nameString);
    }

    @Override
    public String toString() {
        // For example, type 1 with components "a" and "b" prints "PrincipalName [name-type=1,
        // name-string=a, name-string=b]".
        StringBuilder builder = new StringBuilder();
        builder.append("PrincipalName [");
        builder.append("name-type=").append(nameType);
        for (String nameString : nameStrings) {
            builder.append(", name-string=").append(nameString);
        }
        builder.append("]");
        return builder.toString();
    }

}
