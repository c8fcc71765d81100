/*
 * Represents a topic name or pattern as an ordered array of path elements, each carrying its text
 * and a wildcard flag, plus prototype any-child and any-descendant elements used in matching.
 * includes decides whether this pattern covers another name, and equals and hashCode compare the
 * elements position by position. The wildcard status and the hash are computed on first use and
 * stored through compareAndSet, so the first stored value wins. Elements compare on text and flag
 * together, so a literal segment never equals a wildcard segment with the same text.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.TopicName;

import java.util.concurrent.atomic.AtomicReference;

class TopicNameImpl implements TopicName {

	private final TopicNamePathElement[] paths;
	private final TopicNamePathElement anyChild;
	private final TopicNamePathElement anyDescendant;
	/**
	 * Null means the value has not been computed yet; wild below follows the same rule.
	 */
	private AtomicReference<Integer> hashCode = new AtomicReference<>(null);
	private AtomicReference<Boolean> wild = new AtomicReference<>(null);

	public TopicNameImpl(TopicNamePathElement[] paths, String anyChildWildcard, String anyDescendantWildcard) {
		if (paths == null) {
			throw new NullPointerException("paths for TopicName cannot be null");
		}
		this.paths = paths;
		this.anyChild = new TopicNamePathElement(anyChildWildcard, true);
		this.anyDescendant = new TopicNamePathElement(anyDescendantWildcard, true);
	}

	/**
	 * Returns the internal array itself, which map nodes index directly.
	 */
	public TopicNamePathElement[] paths() {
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
		return wild.get();
	}

	/**
	 * Equality also requires the wildcard flag, so a non-final literal ">" is not treated as
	 * any-descendant.
	 */
	boolean isAnyChild(TopicNamePathElement wildcard) {
		return this.anyChild.equals(wildcard);
	}
	
	TopicNamePathElement anyChild() {
		return this.anyChild;
	}
	
	boolean isAnyDescendant(TopicNamePathElement wildcard) {
		return this.anyDescendant.equals(wildcard);
	}

	TopicNamePathElement anyDescendant() {
		return this.anyDescendant;
	}
	
	@Override
	public boolean includes(TopicName topicName) {
		
		// The argument must be a TopicNameImpl; any other TopicName throws ClassCastException.
		TopicNamePathElement[] topicNamePaths = ((TopicNameImpl)topicName).paths();
		
		int i = 0;
		while (i < paths.length && i < topicNamePaths.length) {
			TopicNamePathElement path = paths[i];
			TopicNamePathElement topicNamePath = topicNamePaths[i];
			
			// With "*" and ">" as wildcards: "a.*" includes "a.b", because position 1 is any-child
			// and the lengths match. "a.>" includes "a.b.c", returning at position 1. "a.*" does
			// not include "a.>", because the other name's any-descendant makes it broader.
			if (isAnyDescendant(path)) {
				// Anything below this point matches
				return true;
			} else if (isAnyDescendant(topicNamePath)) {
				// Topic Name Wildcard is not contained within this TopicName Wildcard
				return false;
			} else if (!isAnyChild(path) && !path.equals(topicNamePath)) {
				// Paths don't match
				return false;
			}
			i++;
		}
		// When the lengths differ, the loop has stopped at the shorter length. For example,
		// "a.b.>" includes "a.b" because paths[2] is any-descendant; if the other name is longer,
		// i equals paths.length and the result is false.
		if (paths.length != topicNamePaths.length) {
			return i < paths.length && isAnyDescendant(paths[i]);
		}
		return true;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof TopicName) {
			// The any-child and any-descendant prototypes are not compared, only the path
			// elements.
			TopicNameImpl topicName = (TopicNameImpl)obj;
			TopicNamePathElement[] otherPaths = topicName.paths();
			int length = otherPaths.length;
			if (length != paths.length){
				return false;
			} else {
				for (int i=0; i < length; i++) {
					if (!otherPaths[i].equals(paths[i])) {
						return false;
					}
				}
			}
			return true;
		} else{
			return false;
		}	
	}
	
	@Override
	public int hashCode() {
		if (hashCode.get() == null) {
			// The hash comes from each element's text followed by t or f, so [a literal, *
			// wildcard] hashes "aft*t"... more exactly "af" then "*t", giving "af*t". Equal
			// element arrays build the same string, which keeps the hash consistent with equals.
			StringBuffer sb = new StringBuffer();
			for (TopicNamePathElement path : paths) {
				sb.append(path.path() + (path.isWildcard() ? "t" : "f"));
			}
			int pathsHashCode = sb.toString().hashCode();
			hashCode.compareAndSet(null, pathsHashCode);
		}
		return hashCode.get();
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
			String hashPath = path;
			hashPath += wildcard ? "t" :"f";
			// The hash is fixed in the constructor; the fields are never reassigned afterwards, so
			// it stays valid.
			hashCode = hashPath.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof TopicNamePathElement) {
				TopicNamePathElement otherElement = (TopicNamePathElement)obj;
				return (path.equals(otherElement.path())) && (wildcard == otherElement.isWildcard());
			} else {
				return false;
			}
		}
		
		@Override
		public int hashCode() {
			return this.hashCode;
		}
		
		boolean isWildcard() {
			return wildcard;
		}
		
		String path() {
			return this.path;
		}
		
		@Override
		public String toString() {
			// Produces output such as "[true, *]".
			return String.format("[%s, %s]", Boolean.toString(wildcard), path);
		}
	}
}
