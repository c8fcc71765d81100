/*
 * A trie node for topic-name keys: each child edge is one path element, and a key's value sits at
 * the node its full path reaches, with a null value meaning no entry. put creates nodes along the
 * path, get returns the node reached, and remove clears a value and prunes branches left empty.
 * findMatching walks the trie with a query name that may hold wildcards, also honouring wildcard
 * edges stored in the trie, and reports each value found to the visitor.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.jms.TopicName.TopicNamePathElement;
import com.welnetia.gateway.jms.server.service.jms.TopicNameMap.Visitor;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class TopicNameMapNode<V> {
    /**
     * Keyed by TopicNamePathElement, whose equality includes the wildcard flag, so a literal and a
     * wildcard element with the same text lead to separate children.
     */
    private final Map<TopicNamePathElement, TopicNameMapNode<V>> children;
    private V value;
    
    public TopicNameMapNode() {
        children = new HashMap<>();
    }
    
    public V value() {
        return value;
    }
    
    /**
     * Looks only at children; a node holding a value but no children still counts as empty.
     */
    public boolean isEmpty() {
        return children.isEmpty();
    }
    
    /**
     * Returns the node, not its value, and that node's value can be null for an intermediate node;
     * null means some element of the path has no child.
     */
    public TopicNameMapNode<V> get(TopicNamePathElement[] paths, int index) {
        if (index < paths.length) {
            TopicNameMapNode<V> child = children.get(paths[index]);
            if (child != null) {
                return child.get(paths, index+1);
            }
            return null;
        }
        return this;
    }

    public V put(TopicNamePathElement[] paths, int index, V value) {
        if (index < paths.length) {
            TopicNamePathElement path = paths[index];
            TopicNameMapNode<V> child = getOrCreateChild(path);
            return child.put(paths, index+1, value);
        } else {
            V oldValue = this.value;
            this.value = value;
            return oldValue;
            
        }
    }
    
    public void findMatching(int index, TopicName topicName, Visitor<V> visitor) {
        if (visitor == null) {
            return;
        }
        findMatchingImpl(index, topicName, visitor);
    }
    
    public V remove(TopicName key) {
        return removeImpl(key.paths(), 0);
    }

    @SuppressWarnings("ConstantConditions")
    private V removeImpl(TopicNamePathElement[] paths, int index) {
        if (index < paths.length) {
            TopicNameMapNode<V> child = children.get(paths[index]);
            if (child != null) {
                V value = child.removeImpl(paths, index+1);
                if (value != null && child.value() == null) {
                    if (child.isEmpty()) {
                        children.remove(paths[index]);
                    }
                }
                return value;
            }
            return null;
        } else {
            V value = this.value;
            this.value = null;
            return value;
        }
    }

    private void findMatchingImpl(int index, TopicName topicName, Visitor<V> visitor) {
        assert(visitor != null);
        TopicNamePathElement[] paths = topicName.paths(); 
        
        if (index < paths.length) {
            TopicNamePathElement path = paths[index];
            // A query ending in any-descendant reports this node's own value, so a/> matches a
            // stored a, and then every value below it.
            if (index == paths.length -1 && topicName.isAnyDescendant(path)) {
                // This is a search for any descendants
                if (value() != null) {
                    // We are now an equal or a subtopic that matches.
                    visitor.visit(topicName, value());
                }
                
                visitAllChildren(topicName, visitor);
            } else {
                // check for any direct children that have any eventual descendants
                TopicNameMapNode<V> anyDescendant = children.get(topicName.anyDescendant());
                if (anyDescendant != null && anyDescendant.value() != null) {
                    visitor.visit(topicName, anyDescendant.value());
                }
                
                // Any-child in the query steps into every child except the any-descendant one,
                // which was reported above.
                if (topicName.isAnyChild(path)) {
                    // need to visit all one level down children
                    for (Map.Entry<TopicNamePathElement, TopicNameMapNode<V>> childEntry : children.entrySet()) {
                        TopicNamePathElement key = childEntry.getKey();
                        if (key.equals(topicName.anyDescendant())) {
                            // Ignore anyDescendant, visited previously
                            continue;
                        }
                        childEntry.getValue().findMatchingImpl(index+1, topicName, visitor);
                    }
                } else {
                
                    TopicNameMapNode<V> child = children.get(path);
                    if (child != null) {
                        child.findMatchingImpl(index+1, topicName, visitor);
                    }
                    
                    TopicNameMapNode<V> anyChild = children.get(topicName.anyChild());
                    if (anyChild != null) {
                        anyChild.findMatchingImpl(index+1, topicName, visitor);
                    }
                }
            }
        } else {
            // at end of topicName, return the optional value at this node
            if (value() != null) {
                visitor.visit(topicName, value());
            }
            
            // A stored any-descendant child also matches when the query has no levels left, as
            // with stored a/> and query a.
            TopicNameMapNode<V> anyDescendant = children.get(topicName.anyDescendant());
            if (anyDescendant != null && anyDescendant.value() != null) {
                visitor.visit(topicName, anyDescendant.value());
            }
        }
    }
    
    /**
     * Goes depth first over the whole subtree below this node, reporting each child's value but
     * not this node's own.
     */
    private void visitAllChildren(TopicName topicName, Visitor<V> visitor) {
        Collection<TopicNameMapNode<V>> allChildren = children.values();
        for (TopicNameMapNode<V> child : allChildren) {
            if (child.value() != null) {
                visitor.visit(topicName, child.value());
            }
            
            child.visitAllChildren(topicName, visitor);
        }
    }

    private TopicNameMapNode<V> getOrCreateChild(TopicNamePathElement path) {
        TopicNameMapNode<V> child = children.get(path);
        if (child == null) {
            child = new TopicNameMapNode<>();
            children.put(path, child);
        }
        return child;
    }
}
