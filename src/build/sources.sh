#!/bin/sh
# Called by exec-maven-plugin in generate-sources: copies src/main/java to target/src-main less the
# files left out of the build. The list is the one in README.md, between the "excluded:begin" and
# "excluded:end" markers: each line "- `path` — reason", path relative to src/main/java (a path
# ending in / leaves out that folder). kotlinc and javac both compile target/src-main.
# Usage: sources.sh <basedir>
set -eu
BASE=$1
OUT=$BASE/target/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
sed -n '/<!-- excluded:begin -->/,/<!-- excluded:end -->/p' "$BASE/README.md" \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p' | while IFS= read -r p; do
  [ -e "$OUT/$p" ] || { echo "sources.sh: listed but absent: $p" >&2; exit 1; }
  rm -rf "$OUT/$p"
done
