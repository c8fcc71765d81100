/*
 * One node of a trie that stores values under topic-name path elements, with a child map keyed by
 * element so literal and wildcard elements of the same text are separate branches. put and get
 * walk one element per recursion level. remove clears the value and prunes emptied branches on the
 * way back. findMatching reports to a visitor every stored value that matches a name, including
 * stored wildcard patterns and, for a query ending in a wildcard, the whole subtree.
 */
package com.welnetia.gateway.jms.server.service.redis;

import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class TopicNameMapNodeImpl<V> {
	
	private final Map<TopicNameImpl.TopicNamePathElement, TopicNameMapNodeImpl<V>> children;
	private V value;
	
	public TopicNameMapNodeImpl() {
		children = new HashMap<TopicNameImpl.TopicNamePathElement, TopicNameMapNodeImpl<V>>();
	}
	
	public V value() {
		return value;
	}
	
	/**
	 * Checks children only, so a node holding a value but no children counts as empty.
	 */
	public boolean isEmpty() {
		return children.isEmpty();
	}

	public TopicNameMapNodeImpl<V> get(TopicNameImpl.TopicNamePathElement[] paths, int index) {
		if (index < paths.length) {
			TopicNameMapNodeImpl<V> child = children.get(paths[index]);
			if (child != null) {
				return child.get(paths, index + 1);
			} else {
				return null;
			}
		}
		
		return this;
	}

	public V put(TopicNameImpl.TopicNamePathElement[] paths, int index, V value) {
		
		if (index < paths.length) {
			TopicNameImpl.TopicNamePathElement path = paths[index];
			TopicNameMapNodeImpl<V> child = getOrCreateChild(path);
			return child.put(paths, index + 1, value);
		} else {
            V oldValue = this.value;
            this.value = value;
            return oldValue;
        }
	}
	
	void findMatching(int index, final TopicNameImpl topicName, final TopicNameMap.Visitor<V> visitor) {
        if (visitor == null) {
            
            return;
        } 
        
        findMatchingImpl(index, topicName, visitor);
    }
	
	public V remove(TopicName key) {
        return removeImpl(((TopicNameImpl)key).paths(), 0);
    }
	
    private V removeImpl(
    		TopicNameImpl.TopicNamePathElement[] paths, 
            final int index) {
    	V value = null;
        if (index < paths.length) {
        	TopicNameMapNodeImpl<V> child = children.get(paths[index]);
            if (child != null) {
                value = child.removeImpl(paths, index + 1);
                // A branch is dropped only if a value was actually removed and the child now has
                // neither a value nor children, so removing an absent key leaves the trie
                // unchanged.
                if (value != null && child.value() == null && child.isEmpty()) {
                    children.remove(paths[index]);
                }
                return value;
            } else {
                return null;
            }
        } else {
            value = this.value;
            this.value = null;
        }
        return value;
    }
	
    private void findMatchingImpl(
            final int index,  
            final TopicNameImpl topicName, 
            final TopicNameMap.Visitor<V> visitor) {
        
        assert (visitor != null);

        TopicNameImpl.TopicNamePathElement[] paths = topicName.paths();
        if (index < paths.length) {
            TopicNameImpl.TopicNamePathElement path = paths[index];
            // A query ending in the wildcard matches this node's own value and every value below
            // it; for example query "a.*" visits values stored at "a", "a.b" and "a.b.c".
            if (index == paths.length - 1 && topicName.isAnyDescendant(path)) {
                if (value() != null) {
                    visitor.visit(topicName, value());
                }
                visitAllChildren(topicName, visitor);
            } else {
            	// Before descending, a stored pattern ending in the wildcard at this level matches
            	// the query too. With "a.*" stored and query "a.b", node a visits the "a.*" value
            	// here, and then the node for "b" visits an exact "a.b" value, in that order.
            	TopicNameMapNodeImpl<V> anyDescendant = children.get(topicName.anyDescendant());
                if (anyDescendant != null && anyDescendant.value() != null) {
                    visitor.visit(topicName, anyDescendant.value());
                }
                TopicNameMapNodeImpl<V> child = children.get(path);
                if (child != null) {
                    child.findMatchingImpl(index + 1, topicName, visitor);
                }
            }
        } else {
            // Query fully consumed: an exact value here matches, and so does a stored wildcard
            // child, since a pattern like "a.*" also covers "a".
            if (value() != null) {
                visitor.visit(topicName, value());
            }
            TopicNameMapNodeImpl<V> anyDescendant = children.get(topicName.anyDescendant());
            if (anyDescendant != null && anyDescendant.value() != null) {
                visitor.visit(topicName, anyDescendant.value());
            }
        }
    }
	
    /**
     * Depth-first over the whole subtree; the visit order follows HashMap iteration and is not
     * defined. Each visit gets the query name, not the stored key.
     */
    private void visitAllChildren(TopicName topicName, TopicNameMap.Visitor<V> visitor) {

        Collection<TopicNameMapNodeImpl<V>> allChildren = children.values();
        for (TopicNameMapNodeImpl<V> child : allChildren) {
            if (child.value() != null) {
                visitor.visit(topicName, child.value());
            }
            child.visitAllChildren(topicName, visitor);
        }
    }

	private TopicNameMapNodeImpl<V> getOrCreateChild(
			TopicNameImpl.TopicNamePathElement path) {
		TopicNameMapNodeImpl<V> child = children.get(path);
		if (child == null) {
			child = new TopicNameMapNodeImpl<V>();
			children.put(path, child);
		}
		return child;
	}


}
