/*
 * Represents a topic name already split into path elements, together with the any-child and
 * any-descendant elements used to read wildcards in it. includes treats this name as a pattern and
 * compares it level by level with another name. isWildcard and hashCode are worked out on first
 * use and stored through compareAndSet, so the first value stored is kept. Equality and hashing
 * depend only on the path elements, not on the wildcard strings passed in.
 */
package com.welnetia.gateway.jms.server.service.jms;

import java.util.concurrent.atomic.AtomicReference;

public class TopicName {
    private final TopicNamePathElement[] paths;
    private final TopicNamePathElement anyChild;
    private final TopicNamePathElement anyDescendant;
    private AtomicReference<Integer> hashCode;
    private AtomicReference<Boolean> wild;

    public TopicName(TopicNamePathElement[] paths, String wildcardAnyChild, String wildcardAnyDescendent) {
        hashCode = new AtomicReference<>(null);
        wild = new AtomicReference<>(null);
        if (paths == null) {
            throw new NullPointerException("paths for TopicName cannot be null");
        }
        this.paths = paths;
        // Both are built with the wildcard flag set, so they equal only elements the factory
        // marked as wildcards, never a literal element with the same text.
        this.anyChild = new TopicNamePathElement(wildcardAnyChild, true);
        this.anyDescendant = new TopicNamePathElement(wildcardAnyDescendent, true);
    }

    public TopicNamePathElement[] paths() {
        return paths;
    }

    public boolean isWildcard() {
        if (wild.get() == null) {
            boolean isWild = false;
            for (TopicNamePathElement path : paths) {
                isWild = isWild || path.isWildcard();
            }
            wild.compareAndSet(null, isWild);
        }
        return wild.get().booleanValue();
    }

    public boolean isAnyChild(TopicNamePathElement wildcard) {
        return anyChild.equals(wildcard);
    }

    public TopicNamePathElement anyChild() {
        return anyChild;
    }

    public boolean isAnyDescendant(TopicNamePathElement wildcard) {
        return anyDescendant.equals(wildcard);
    }

    public TopicNamePathElement anyDescendant() {
        return anyDescendant;
    }

    public boolean includes(TopicName topicName) {
        TopicNamePathElement[] topicNamePaths = topicName.paths();
        int i = 0;

        for (i = 0; i < paths.length && i < topicNamePaths.length; i++) {
            TopicNamePathElement path = paths[i];
            TopicNamePathElement topicNamePath = topicNamePaths[i];
            // This if does the heavy lifting
            // not the greatest test but covers the "something/>" and
            // "something/>/>" cases for now
            if (isAnyDescendant(path)) {
                // An any-descendant in the pattern accepts whatever remains of the other name.
                return true;
            } else if (isAnyDescendant(topicNamePath)) {
                // The other name is broader than the pattern at this level, so it is not included;
                // this test comes before the any-child test, so * does not include >.
                return false;
            } else if (isAnyChild(path)) {
                // Any child matches this level
            } else if (path.equals(topicNamePath)) {
                // Keep moving
            } else {
                return false;
            }
        }
        // if the lists are the same size: great
        // if the wildcard list is larger than the topic list, make sure
        // that the last item in wildcard list is '>'
        // paths.length - 1 equals the last index in the wildcard list
        if (paths.length == topicNamePaths.length) {
            return true;
        }
        // if the topic list is bigger than the wild card list return false
        if (i < paths.length && isAnyDescendant(paths[i])) {
            // The other name ended first and the next pattern element is any-descendant, so a/>
            // includes a itself.
            return true;
        }
        return false;
    }

    /**
     * Compares element by element, so the anyChild and anyDescendant fields play no part in
     * equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TopicName) {
            TopicName topicName = (TopicName) obj;
            TopicNamePathElement[] otherPaths = topicName.paths();
            int length = otherPaths.length;
            if (length != paths.length) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                if (!otherPaths[i].equals(paths[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (hashCode.get() == null) {
            // Concatenates each element's text with t or f for its wildcard flag, so names that
            // are equal under equals produce the same string and hash.
            StringBuffer sb = new StringBuffer();
            for (TopicNamePathElement path : paths) {
                sb.append(path.path() + (path.isWildcard() ? "t" : "f"));
            }
            int pathsHashCode = sb.toString().hashCode();
            hashCode.compareAndSet(null, pathsHashCode);
        }
        return hashCode.get();
    }

    /**
     * One level of a topic name: its text plus a flag saying whether it acts as a wildcard. The
     * hash is computed once from the text with t or f appended, so a literal and a wildcard
     * element with the same text are different keys.
     */
    public static class TopicNamePathElement {
        private String path;
        private int hashCode;
        private boolean wildcard;

        public TopicNamePathElement(String pathElement, boolean isWild) {
            if (pathElement == null) {
                throw new NullPointerException("Cannot create TopicNamePathElement with null path");
            }
            path = pathElement;
            wildcard = isWild;
            String hashPath = path;
            hashPath += wildcard ? "t" : "f";
            this.hashCode = hashPath.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof TopicNamePathElement) {
                TopicNamePathElement otherElement = (TopicNamePathElement) obj;
                return path.equals(otherElement.path()) && wildcard == otherElement.isWildcard();
            }
            return false;
        }

        @Override
        public int hashCode() {
            return hashCode;
        }

        public boolean isWildcard() {
            return wildcard;
        }

        public String path() {
            return path;
        }

        @Override
        public String toString() {
            return String.format("[%s, %s]", Boolean.toString(wildcard), path);
        }
    }
}
