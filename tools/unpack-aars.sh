#!/usr/bin/env bash
# usage: unpack-aars.sh AAR_FILES_DIR OUT_DIR
# Unzips every *.aar of AAR_FILES_DIR into OUT_DIR/<file name without .aar>/ (skipped when up to date)
# and removes the folders of AARs that are no longer there (after a version change).
set -euo pipefail
src=$1; out=$2
mkdir -p "$out"
for d in "$out"/*/; do
  [ -d "$d" ] || continue
  [ -e "$src/$(basename "$d").aar" ] || rm -rf "$d"
done
for f in "$src"/*.aar; do
  [ -e "$f" ] || continue
  d="$out/$(basename "$f" .aar)"
  if [ -d "$d" ] && [ "$d/.stamp" -nt "$f" ]; then continue; fi
  rm -rf "$d"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
  touch "$d/.stamp"
done
