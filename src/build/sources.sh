#!/usr/bin/env bash
# Source step of the Maven build (exec-maven-plugin, generate-sources): links the sources of
# src/main/java and stubs/ into target/build-src, less the first-commit files that
# build-excludes.txt names (one path a line, from the project's root). javac's incremental state is
# dropped too: the linked files keep their old dates, so it would not see a file come or go.
set -euo pipefail
B=${1:?basedir}
D="$B/target/build-src"
rm -rf "$D" "$B/target/maven-status"; mkdir -p "$D"
for root in "$B/src/main/java" "$B/stubs"; do
  [ -d "$root" ] && cp -rs "$root/." "$D/"
done
{ grep -vE '^[[:space:]]*(#|$)' "$B/build-excludes.txt" || true; } | while read -r f; do
  rm -f "$D/${f#src/main/java/}"
done
