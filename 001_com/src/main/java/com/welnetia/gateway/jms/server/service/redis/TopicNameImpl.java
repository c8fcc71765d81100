/*
 * Represents a parsed topic name as a fixed array of path elements, each a string plus a flag
 * marking the any-descendant wildcard. includes treats this name as a pattern and tests whether
 * another name falls under it. equals and hashCode make names usable as map keys and look only at
 * the element array. The wildcard status and the hash are computed lazily and stored through
 * compareAndSet, so concurrent first calls may compute a value twice but all callers see one
 * stored result.
 */
package com.welnetia.gateway.jms.server.service.redis;

import com.welnetia.gateway.jms.server.service.TopicName;

import java.util.concurrent.atomic.AtomicReference;

class TopicNameImpl implements TopicName {
    
    private final TopicNamePathElement[] paths;
    private final TopicNamePathElement anyDescendant;
    private AtomicReference<Integer> hashCode = new AtomicReference<>(null);
    private AtomicReference<Boolean> wild = new AtomicReference<>(null);
   
    TopicNameImpl(TopicNamePathElement[] paths, String anyDescendantWildcard) {
        
        if (paths == null) {
            throw new NullPointerException("paths for TopicName cannot be null");
        }

        this.paths = paths;
        // Built with the flag set, so it equals only a path element that was marked as a wildcard,
        // not a literal element with the same text.
        this.anyDescendant = new TopicNamePathElement(anyDescendantWildcard, true);
        		
    }
    
    TopicNamePathElement[] paths() {
        return paths;
    }
    
    @Override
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
    
    boolean isAnyDescendant(TopicNamePathElement wildcard) {
        return this.anyDescendant.equals(wildcard);
    }
    
    TopicNamePathElement anyDescendant() {
        return anyDescendant;
    }
    
    /**
     * Walks both arrays in step: a wildcard in this name accepts the rest, a wildcard only in the
     * other name rejects, and any other differing element rejects. For example "a.*" includes
     * "a.b.c" and "a", while "a.b" does not include "a.b.c". The argument must be a TopicNameImpl.
     */
    @Override
    public boolean includes(TopicName topicName) {
        TopicNamePathElement[] topicNamePaths = ((TopicNameImpl)topicName).paths();
        int i;
        for (i=0; i<paths.length && i<topicNamePaths.length; i++) {
            TopicNamePathElement path = paths[i];
            TopicNamePathElement topicNamePath = topicNamePaths[i];
            
            if (isAnyDescendant(path)) {
                return true;
            } else if (isAnyDescendant(topicNamePath)) {
                return false;
            }
            
            if (!path.equals(topicNamePath)) {
                return false;
            }
        }
        
        // Reached when one array ran out first. With this name "a.*" and the other "a", i is 1 and
        // paths[1] is the wildcard, so an empty remainder still matches; "a.b.c" against "a.b"
        // stops at "c" and returns false.
        if (paths.length != topicNamePaths.length) {
            if (i < paths.length && isAnyDescendant(paths[i])) {
            	return true;
            } 
            
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        // Compares element by element, including wildcard flags, and ignores the wildcard string
        // held in anyDescendant.
        if (obj instanceof TopicName) {
            TopicNameImpl topicName = (TopicNameImpl)obj;
            TopicNamePathElement[] otherPaths = topicName.paths();
            int l = otherPaths.length;
            if (l != paths.length) {
                return false;
            }
            for (int i=0; i<l; i++) {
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
	        // Hash of all path elements, each followed by its wildcard flag
	        StringBuffer sb = new StringBuffer();
	
	        for (TopicNamePathElement path : paths) {
	            sb.append(path.path() + (path.isWildcard()?"t":"f"));
	            
	        }
	
	        // Equal names build the same string, so they get equal hashes as equals requires.
	        int pathsHashCode = sb.toString().hashCode();
	        
	        hashCode.compareAndSet(null, pathsHashCode);
        }
        
        return hashCode.get().intValue();
    }
    
    static class TopicNamePathElement {
        
        private String path;
        
        private int hashCode;
                
        private boolean wildcard;
        
        TopicNamePathElement(String pathElement, boolean isWild) {
            
            if (pathElement == null) {
                throw new NullPointerException("Cannot create TopicNamePathElement with null path");
            }
            
            this.path = pathElement;
            this.wildcard = isWild;    
            
            // The flag is mixed into the hash, so a wildcard element and a literal element with
            // the same text usually land in different buckets; equals also tells them apart.
            String hashPath = path;
            hashPath += (wildcard?"t":"f");
            
            this.hashCode = hashPath.hashCode();
        }
        
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof TopicNamePathElement) {
                TopicNamePathElement topicNamePathElement = (TopicNamePathElement)obj;
                return path.equals(topicNamePathElement.path()) && wildcard == topicNamePathElement.isWildcard();
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            return hashCode;
        }
        
        boolean isWildcard() {
            return wildcard;
        }
        
        String path() {
            return path;
        }
        
        @Override
        public String toString() {
            return String.format("[%s, %s]", Boolean.toString(wildcard), path);
        }
    }
}
